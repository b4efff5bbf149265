/*
 * Identity mapping for lists of WidgetCategory: it returns the received list itself through one
 * shared stateless instance.
 */
package app.widget.rx;

import java.util.List;

import pl.lordator.android.lib.widget.domain.model.WidgetCategory;

import rx.functions.Func1;

public final class ListCast implements Func1<List<WidgetCategory>, List<WidgetCategory>> {

    public static final ListCast INSTANCE = new ListCast();

    private ListCast() {
    }

    @Override
    public List<WidgetCategory> call(List<WidgetCategory> list) {
        return list;
    }
}
