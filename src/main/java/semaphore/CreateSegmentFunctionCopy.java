/*
 * Same segment factory as CreateSegmentFunction under its own singleton: a Number id and the
 * previous SemaphoreSegment yield new SemaphoreSegment(id, previous, 0).
 */
package semaphore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CreateSegmentFunctionCopy extends FunctionReferenceImpl implements Function2 {
    public static final CreateSegmentFunctionCopy INSTANCE = new CreateSegmentFunctionCopy(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentFunctionCopy(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        long segmentId = ((Number) p1).longValue();
        return new SemaphoreSegment(segmentId, (SemaphoreSegment) p2, 0);
    }
}
