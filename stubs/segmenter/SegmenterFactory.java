// Stands in for ML Kit's subject-segmenter factory: one model per set of options, and the
// background executor the detections run on.
package segmenter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import segmentation.SegmenterOptions;

/**
 * Caches one segmentation model per options key, built on first request, and lazily starts a
 * single daemon thread that every returned executor shares.
 */
public final class SegmenterFactory {
    public final ModelInstances instances = new ModelInstances();
    public final ExecutorSelector executors = new ExecutorSelector();

    public static final class ModelInstances {
        private final Map<SegmenterOptions, SegmentationModel> models = new HashMap<>();

        public synchronized Object obtain(SegmenterOptions options) {
            SegmentationModel model = models.get(options);
            if (model == null) {
                model = new SegmentationModel(options);
                models.put(options, model);
            }
            return model;
        }
    }

    public static final class ExecutorSelector {
        public final ExecutorProvider provider = new ExecutorProvider();
    }

    public static final class ExecutorProvider {
        private ExecutorService executor;

        public synchronized Executor get() {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "mlkit-segmenter");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            return executor;
        }
    }
}
