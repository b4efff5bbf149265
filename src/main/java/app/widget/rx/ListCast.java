package app.widget.rx;

import java.util.List;

import rx.functions.Func1;

public final class ListCast implements Func1<List, List> {

    public static final ListCast INSTANCE = new ListCast();

    private ListCast() {
    }

    @Override
    public List call(List list) {
        return list;
    }
}
