/*
 * Resumes remove-background processing after the interstitial shown by
 * RemoveBgPurchaseClickListener: mode 0 runs ProcessTask's Void variant and any other mode runs
 * its String variant, matching saveMode 2 and 1 there. Showing the ad clears the activity's
 * interstitialAd in both modes, so the next click finds no ad unless a new one has loaded.
 */
package app.listeners;

public final class RemoveBgCallback extends adcontent.AdScreenCallback {
    public final RemoveBgPurchaseClickListener listener;
    /**
     * 0 selects the Void task and any other value selects the String task.
     */
    public final int mode;

    public RemoveBgCallback(RemoveBgPurchaseClickListener removeBgPurchaseClickListener, int mode) {
        this.mode = mode;
        this.listener = removeBgPurchaseClickListener;
    }

    /**
     * onAdDismissed() and onAdFailedToShow() do the same thing, so processing starts on either path.
     */
    @Override
    public final void onAdDismissed() {
        RemoveBgPurchaseClickListener removeBgPurchaseClickListener = this.listener;
        switch (this.mode) {
            case 0:
                // The two ProcessTask constructors differ in arity; which one runs follows the
                // saveMode chosen at click time.
                new ProcessTask(removeBgPurchaseClickListener.activity, 0).execute(new Void[0]);
                return;
            default:
                new ProcessTask(removeBgPurchaseClickListener.activity).execute(new String[0]);
                return;
        }
    }

    @Override
    public final void onAdFailedToShow() {
        RemoveBgPurchaseClickListener removeBgPurchaseClickListener = this.listener;
        switch (this.mode) {
            case 0:
                new ProcessTask(removeBgPurchaseClickListener.activity, 0).execute(new Void[0]);
                return;
            default:
                new ProcessTask(removeBgPurchaseClickListener.activity).execute(new String[0]);
                return;
        }
    }

    @Override
    public final void onAdShown() {
        RemoveBgPurchaseClickListener removeBgPurchaseClickListener = this.listener;
        switch (this.mode) {
            case 0:
                removeBgPurchaseClickListener.activity.interstitialAd = null;
                return;
            default:
                removeBgPurchaseClickListener.activity.interstitialAd = null;
                return;
        }
    }
}
