/*
 * Marks where the paywall goes in an article. Its type is always PAYMENT, and only its URL can
 * change after it is built.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * The paywall's place in the article. Its URL is set once the paywall tells what to show there.
 */
@Getter
@Setter
@ToString
@SuperBuilder
public class PaymentBlockModel extends BlockModel {

    @Nullable
    public String paymentUrl;

    @Override
    public int getType() {
        return Type.PAYMENT;
    }
}
