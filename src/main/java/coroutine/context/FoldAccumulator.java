/*
 * Two-argument fold step used by contexts. ELEMENT_TO_STRING joins element texts with commas.
 * MERGE_CONTEXTS adds one element to an accumulated context: the element replaces any element with
 * the same key, and an interceptor found in the accumulator is moved to the outermost position.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FoldAccumulator extends kotlin.jvm.internal.Lambda implements Function2 {
	public static final FoldAccumulator ELEMENT_TO_STRING = new FoldAccumulator(0);
	public static final FoldAccumulator MERGE_CONTEXTS = new FoldAccumulator(1);
	public final int mode;

	public FoldAccumulator(int i) {
		super(2);
		mode = i;
	}

	// Mode 0 joins element names; any other mode adds an element to a context.
	@Override
	public final Object invoke(Object acc, Object obj) {
		switch (mode) {
			case 0:
				String str = (String) acc;
				ContextElement element = (ContextElement) obj;
				Intrinsics.checkNotNullParameter(str, "acc");
				Intrinsics.checkNotNullParameter(element, "element");
				// An empty accumulator yields just the element text, so folding A then B from ""
				// gives "A, B" with no leading separator.
				if (str.length() == 0) {
					return element.toString();
				}
				return str + ", " + element;
			default:
				CoroutineContext acc2 = (CoroutineContext) acc;
				ContextElement element2 = (ContextElement) obj;
				Intrinsics.checkNotNullParameter(acc2, "acc");
				Intrinsics.checkNotNullParameter(element2, "element");
				// The element's key is removed first, so the new element replaces an older one
				// with that key. If nothing remains, the element alone is the result.
				CoroutineContext minusKey = acc2.minusKey(element2.getKey());
				EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
				if (minusKey == emptyCoroutineContext) {
					return element2;
				}
				ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) minusKey.get(ContinuationInterceptorKey.INSTANCE);
				if (continuationInterceptor == null) {
					return new CombinedContext(element2, minusKey);
				}
				CoroutineContext minusKey2 = minusKey.minusKey(ContinuationInterceptorKey.INSTANCE);
				if (minusKey2 == emptyCoroutineContext) {
					return new CombinedContext(continuationInterceptor, element2);
				}
				return new CombinedContext(continuationInterceptor, new CombinedContext(element2, minusKey2));
		}
	}
}
