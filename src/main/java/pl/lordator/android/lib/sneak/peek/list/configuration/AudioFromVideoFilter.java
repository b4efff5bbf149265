/*
 * Filter contract for the "listen to video" option, with SHOW_ALL as the accept-everything
 * default.
 */
package pl.lordator.android.lib.sneak.peek.list.configuration;

/**
 * Decides for which categories and taxonomies the "listen to video" option is offered. An item
 * qualifies only when every one of its categories and taxonomies is accepted.
 */
public interface AudioFromVideoFilter {

    /**
     * Accepts every category and taxonomy.
     */
    AudioFromVideoFilter SHOW_ALL = new AudioFromVideoFilter() {
        @Override
        public boolean canShowCategory(String category) {
            // Returns true for any input, null included, so no category ever hides the option.
            return true;
        }

        @Override
        public boolean canShowTaxonomy(String taxonomy) {
            // Likewise accepts any taxonomy, null included.
            return true;
        }
    };

    boolean canShowCategory(String category);

    boolean canShowTaxonomy(String taxonomy);
}
