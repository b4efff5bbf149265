package pl.lordator.android.privacy.internal.model;

/**
 * Numbers run from 1 to 5 and do not equal ordinal(), so map purposes through purpose or
 * getPurpose, never ordinal().
 */
public enum ConsentPurpose {
    STORAGE_AND_ACCESS_OF_INFORMATION(1),
    PERSONALIZATION(2),
    AD_SELECTION_DELIVERY_REPORTING(3),
    CONTENT_SELECTION_DELIVERY_REPORTING(4),
    MEASUREMENT(5);

    // region Members

    public final int purpose;

    // endregion Members

    // region Constructor

    ConsentPurpose(int purpose) {
        this.purpose = purpose;
    }

    // endregion Constructor

    // region Getters

    public int getPurpose() {
        return purpose;
    }

    // endregion Getters
}
