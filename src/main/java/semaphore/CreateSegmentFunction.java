/*
 * Singleton function object serving as a segment factory: from a numeric id and the previous
 * SemaphoreSegment it builds a new SemaphoreSegment, passing 0 as the third constructor argument.
 */
package semaphore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateSegmentFunction extends FunctionReferenceImpl implements Function2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object id, Object semaphoreSegment) {
        // The id arrives boxed as any Number and is narrowed to long.
        long segmentId = ((Number) id).longValue();
        return new SemaphoreSegment(segmentId, (SemaphoreSegment) semaphoreSegment, 0);
    }
}
