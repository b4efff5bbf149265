/*
 * A block with no data of its own whose only information is its type, Type.SLOT_PAYWALL. Its
 * builder has no setters, and build just returns a new instance.
 */
package pl.lordator.android.lib.domain.article.model.block;

public class SlotPaywallBlock extends Block {

    public static SlotPaywallBlockBuilder builder() {
        return new SlotPaywallBlockBuilder();
    }

    @Override
    public int getType() {
        return Type.SLOT_PAYWALL;
    }

    public static class SlotPaywallBlockBuilder {
        public SlotPaywallBlock build() {
            return new SlotPaywallBlock();
        }

        @Override
        public String toString() {
            return "SlotPaywallBlock.SlotPaywallBlockBuilder()";
        }
    }
}
