/*
 * Static predicates that each compare a block's integer type code with one fixed constant. The ten
 * constants are distinct, so a block matches at most one predicate. A null block throws, because
 * getType is called without a check.
 */
package pl.lordator.android.lib.article.util;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

@SuppressWarnings("WeakerAccess")
public final class BlockModelUtil {

    /**
     * Exact equality only: a block whose type is 4 passes here and fails every other predicate in
     * this class.
     */
    public static boolean isAnswer(final BlockModel blockModel) {
        return 4 == blockModel.getType();
    }

    public static boolean isChapter(final BlockModel blockModel) {
        return 1 == blockModel.getType();
    }

    public static boolean isFirstParagraph(final BlockModel blockModel) {
        return 5 == blockModel.getType();
    }

    public static boolean isGalleryHeader(final BlockModel blockModel) {
        return 19 == blockModel.getType();
    }

    public static boolean isHeading(final BlockModel blockModel) {
        return 2 == blockModel.getType();
    }

    public static boolean isImage(final BlockModel blockModel) {
        return 10 == blockModel.getType();
    }

    public static boolean isParagraph(final BlockModel blockModel) {
        return 6 == blockModel.getType();
    }

    public static boolean isPreformatted(final BlockModel blockModel) {
        return 14 == blockModel.getType();
    }

    public static boolean isQuestion(final BlockModel blockModel) {
        return 3 == blockModel.getType();
    }

    public static boolean isQuotation(final BlockModel blockModel) {
        return 7 == blockModel.getType();
    }

}
