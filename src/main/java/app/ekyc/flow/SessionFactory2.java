/*
 * Keeps six static pools of background workers, one slot per ChipStyles value, indexed by
 * ChipStyles.ordinalOf of an int key. Each get method creates a worker lazily on first request,
 * names it from ChipStyles.nameOf plus a suffix, and returns the same instance afterwards.
 * setExceptionHandler, clearExceptionHandler and shutdownProcessors walk every pool at one index
 * and act only on workers already created.
 */
package app.ekyc.flow;

public abstract class SessionFactory2 {
    /**
     * Every pool is sized to the length of ChipStyles.valuesOf(4), and a key's slot is
     * ChipStyles.ordinalOf(key), so an ordinal at or past that length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final BackgroundPoster[] networkMainPool = new BackgroundPoster[ChipStyles.valuesOf(4).length];
    public static final BackgroundPoster[] networkSub1Pool = new BackgroundPoster[ChipStyles.valuesOf(4).length];
    public static final BackgroundPoster[] networkSub2Pool = new BackgroundPoster[ChipStyles.valuesOf(4).length];
    public static final NamedTask[] ocrPool = new NamedTask[ChipStyles.valuesOf(4).length];
    public static final BackgroundPoster[] imagePool = new BackgroundPoster[ChipStyles.valuesOf(4).length];
    public static final BackgroundPoster[] chipPool = new BackgroundPoster[ChipStyles.valuesOf(4).length];
    /**
     * ocrPool fits in this BackgroundPoster[][] through array covariance, so writing a plain
     * BackgroundPoster into allPools[3] would throw ArrayStoreException; the loops below only
     * read.
     */
    public static final BackgroundPoster[][] allPools = {networkMainPool, networkSub1Pool, networkSub2Pool, ocrPool, imagePool, chipPool};

    /**
     * Takes no key and always uses slot ordinalOf(3), creating a NamedTask named
     * "chip_chip_processing" on the first call.
     */
    public static BackgroundPoster getChipProcessor() {
        BackgroundPoster backgroundPoster = chipPool[ChipStyles.ordinalOf(3)];
        if (backgroundPoster != null) {
            return backgroundPoster;
        }
        BackgroundPoster pollerTask = new NamedTask("chip".concat("_chip_processing"));
        chipPool[ChipStyles.ordinalOf(3)] = pollerTask;
        return pollerTask;
    }

    /**
     * Locks each existing worker and, only if its thread has started, logs its state and removes
     * the handler; unstarted workers and empty slots are skipped.
     */
    public static void clearExceptionHandler(int i) {
        int index = ChipStyles.ordinalOf(i);
        for (BackgroundPoster[] pool : allPools) {
            BackgroundPoster backgroundPoster = pool[index];
            if (backgroundPoster != null) {
                synchronized (backgroundPoster) {
                    if (backgroundPoster.thread != null) {
                        backgroundPoster.logState();
                        backgroundPoster.thread.setUncaughtExceptionHandler(null);
                    }
                }
            }
        }
    }

    /**
     * Starts the thread of any existing worker that has none yet, so this call launches threads as
     * a side effect, then logs and installs the handler; empty slots are skipped.
     */
    public static void setExceptionHandler(int i, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        int index = ChipStyles.ordinalOf(i);
        for (BackgroundPoster[] pool : allPools) {
            BackgroundPoster backgroundPoster = pool[index];
            if (backgroundPoster != null) {
                synchronized (backgroundPoster) {
                    if (backgroundPoster.thread == null) {
                        backgroundPoster.startThread();
                    }
                    backgroundPoster.logState();
                    backgroundPoster.thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
                }
            }
        }
    }

    /**
     * On the first call creates a NamedTask named ChipStyles.nameOf(i) plus "_image_processing";
     * later calls with the same key return that object.
     */
    public static BackgroundPoster getImageProcessor(int i) {
        int index = ChipStyles.ordinalOf(i);
        BackgroundPoster[] pool = imagePool;
        BackgroundPoster backgroundPoster = pool[index];
        if (backgroundPoster != null) {
            return backgroundPoster;
        }
        NamedTask namedTask = new NamedTask(ChipStyles.nameOf(i).concat("_image_processing"));
        pool[ChipStyles.ordinalOf(i)] = namedTask;
        return namedTask;
    }

    /**
     * Same lazy pattern, but builds a plain BackgroundPoster with the "_network_main" suffix; the
     * two sub getters below differ only in pool and suffix.
     */
    public static BackgroundPoster getNetworkMainProcessor(int i) {
        int index = ChipStyles.ordinalOf(i);
        BackgroundPoster[] pool = networkMainPool;
        BackgroundPoster backgroundPoster = pool[index];
        if (backgroundPoster != null) {
            return backgroundPoster;
        }
        BackgroundPoster created = new BackgroundPoster(ChipStyles.nameOf(i).concat("_network_main"));
        pool[ChipStyles.ordinalOf(i)] = created;
        return created;
    }

    public static BackgroundPoster getNetworkSub1Processor(int i) {
        int index = ChipStyles.ordinalOf(i);
        BackgroundPoster[] pool = networkSub1Pool;
        BackgroundPoster backgroundPoster = pool[index];
        if (backgroundPoster != null) {
            return backgroundPoster;
        }
        BackgroundPoster created = new BackgroundPoster(ChipStyles.nameOf(i).concat("_network_sub_1"));
        pool[ChipStyles.ordinalOf(i)] = created;
        return created;
    }

    public static BackgroundPoster getNetworkSub2Processor(int i) {
        int index = ChipStyles.ordinalOf(i);
        BackgroundPoster[] pool = networkSub2Pool;
        BackgroundPoster backgroundPoster = pool[index];
        if (backgroundPoster != null) {
            return backgroundPoster;
        }
        BackgroundPoster created = new BackgroundPoster(ChipStyles.nameOf(i).concat("_network_sub_2"));
        pool[ChipStyles.ordinalOf(i)] = created;
        return created;
    }

    /**
     * Calls shutdown on each existing worker at the key's index. The slots keep their objects, so
     * a getter called afterwards returns the same shut-down instance.
     */
    public static void shutdownProcessors(int i) {
        int index = ChipStyles.ordinalOf(i);
        for (BackgroundPoster[] pool : allPools) {
            BackgroundPoster backgroundPoster = pool[index];
            if (backgroundPoster != null) {
                backgroundPoster.shutdown();
            }
        }
    }
}
