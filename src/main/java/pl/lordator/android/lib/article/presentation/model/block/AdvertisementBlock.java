/*
 * Lets the DFP area of any such model be read and changed through one type.
 */
package pl.lordator.android.lib.article.presentation.model.block;

/**
 * A model that carries the DFP area its advertisements are requested for.
 */
public interface AdvertisementBlock {

    String getDfpArea();

    void setDfpArea(String dfpArea);
}
