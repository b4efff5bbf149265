/*
 * Prepares an article for reading aloud. map copies the title, a header image URL, the audio file
 * URL and the article id into a TextToSpeechModel, then feeds it spoken paragraphs. The title goes
 * first, followed by each non-null block in order through addBlock, which casts by the block's
 * type code to a list, quotation, preformatted or text block. Block text passes through parse,
 * which strips HTML, turns newlines into spaces and trims. A header of type 2 is read as an
 * MvpHeader and shows the view only when it has no audio stream URL.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.QuotationBlock;
import pl.lordator.android.lib.domain.article.model.block.list.ListBlock;
import pl.lordator.android.lib.domain.article.model.block.text.TextBlock;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

public class TextToSpeechDataMapper {
    public static final String NEW_LINE = "\n";
    public static final String SPACE = " ";

    @Inject
    public TextToSpeechDataMapper(){}

    @NonNull
    public TextToSpeechModel map(final @NonNull Article article, final @NonNull String articleId) {
        TextToSpeechModel textToSpeechModel = new TextToSpeechModel();
        textToSpeechModel.setTitle(article.getTitle());
        // A null header, or a header of any other kind, leaves the image URL unset.
        if (article.getHeader() instanceof ImageHeader) {
            textToSpeechModel.setImageUrl(((ImageHeader) article.getHeader()).getImageUrl());
        } else if (article.getHeader() instanceof MvpHeader) {
            textToSpeechModel.setImageUrl(((MvpHeader) article.getHeader()).getImageUrl());
        } else if (article.getHeader() instanceof GalleryHeader) {
            textToSpeechModel.setImageUrl(((GalleryHeader) article.getHeader()).getImageUrl());
        }
        AudioFile audioFile = article.getAudioFile();
        // Without an audio file, the audio URL stays unset.
        if (audioFile != null) {
            textToSpeechModel.setAudioUrl(audioFile.getUrl());
        }
        textToSpeechModel.setArticleId(articleId);
        textToSpeechModel.setShowTextToSpeechView(showTextToSpeechView(article));

        // The title is added raw, without going through addParagraph, so it is neither
        // HTML-stripped nor skipped when empty.
        textToSpeechModel.addParagraph(article.getTitle());
        if (article.getBlocks() != null) {
            Stream.of(article.getBlocks())
                    .withoutNulls()
                    .forEach(block -> appendBlock(textToSpeechModel, block));
        }
        return textToSpeechModel;
    }

    /**
     * This public entry takes the model first and delegates to addBlock; callers can use it to
     * append further blocks after map.
     */
    public void appendBlock(TextToSpeechModel textToSpeechModel, Block block) {
        addBlock(block, textToSpeechModel);
    }

    private void addBlock(@NonNull final Block block, @NonNull final TextToSpeechModel textToSpeechModel) {
        // Each case casts according to the type code, so a block whose code does not match its
        // class would throw ClassCastException.
        switch (block.getType()) {
            case 10:
            case 11:
                addLines(((ListBlock) block).getList(), textToSpeechModel);
                break;
            case 6:
                addLines(((QuotationBlock) block).getLines(), textToSpeechModel);
                break;
            case 12:
                addLines(((PreformattedBlock) block).getLines(), textToSpeechModel);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                addParagraph(((TextBlock) block).getText(), textToSpeechModel);
            // The text types fall through into default, which only breaks, so the fallthrough has
            // no effect. Type codes not listed add no text.
            default:
                break;
        }
    }

    private void addLines(final List<String> lines, final TextToSpeechModel textToSpeechModel) {
        // The lines list must be non-null; null or empty lines are skipped before parsing.
        for (String line : lines) {
            if (!TextUtils.isEmpty(line)) {
                addParagraph(line, textToSpeechModel);
            }
        }
    }
    private void addParagraph(@Nullable final String paragraphText, @NonNull final TextToSpeechModel textToSpeechModel) {
        // Null or empty text adds nothing, so text blocks without text produce no paragraph.
        if (!TextUtils.isEmpty(paragraphText)) {
            textToSpeechModel.addParagraph(parse(paragraphText));
        }
    }

    private String parse(@NonNull String text) {
        // Newlines left after HTML stripping each become a single space, and outer whitespace is
        // trimmed; for example, "<b>Hi</b>" becomes "Hi".
        return Html.fromHtml(text).toString().replace(NEW_LINE, SPACE).trim();
    }

    private Boolean showTextToSpeechView(@NonNull final Article article) {
        // No header, or any header not of type 2, gives true. A type-2 header is cast to
        // MvpHeader, so type 2 must only ever belong to that class.
        return Optional.ofNullable(article.getHeader())
                .filter(TextToSpeechDataMapper::isHeaderTypeTwo)
                .map(header -> (MvpHeader) header)
                .map(TextToSpeechDataMapper::hasNoAudioStreamUrl)
                .orElse(Boolean.TRUE);
    }

    public static boolean isHeaderTypeTwo(Header header) {
        return header.getType() == 2;
    }

    public static Boolean hasNoAudioStreamUrl(MvpHeader header) {
        // A null or empty stream URL counts as having no audio stream.
        return TextUtils.isEmpty(header.getAudioStreamUrl());
    }
}
