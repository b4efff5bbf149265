/*
 * Holds one model and adds it to, or removes items from, a renderer adapter, with each step
 * guarded by an AdapterCondition. Insertion appends at the end. It then attaches the adapter to
 * the RecyclerView if none is set, or else reports an insert at the old item count. Removal finds
 * the first item that is an instance of the model's runtime class and removes it with a removal
 * notice.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.view.controler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.pedrogomez.renderers.RVRendererAdapter;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class ModelItemController<T extends BaseSneakPeekModel> {

  @NonNull public final T model;

  public ModelItemController(@NonNull T model) {
    this.model = model;
  }

  public void insertItem(@NonNull RVRendererAdapter<BaseSneakPeekModel> adapter,
                         @Nullable RecyclerView view) {
    // The condition always passes, but a null view still prevents the insert.
    insertItem(adapter, view, a -> true);
  }

  public void removeFirstItem(@NonNull RVRendererAdapter<BaseSneakPeekModel> adapter) {
    // Matching uses the model's runtime class, so any item of that class or a subclass can be
    // removed, not only this model; the guard skips the scan when the adapter is empty.
    removeFirstItem(adapter, model.getClass(), a -> a.getItemCount() > 0);
  }

  private void removeFirstItem(@NonNull RVRendererAdapter<BaseSneakPeekModel> adapter, Class<?> aClass, @NonNull AdapterCondition condition) {
    if (!condition.check(adapter)) return;

    // limit(1) removes only the first match: for items [A, B, A] only index 0 goes.
    Stream.range(0, adapter.getItemCount())
      .filter(sneakPeekModelItem -> aClass.isInstance(adapter.getItem(sneakPeekModelItem)))
      .limit(1)
      .forEach(sneakPeekModelItem -> removeItemAt(adapter, sneakPeekModelItem));
  }

  public static void removeItemAt(RVRendererAdapter<BaseSneakPeekModel> adapter, Integer sneakPeekModelItem) {
    // The notice uses the position given by the caller, which was the item's index before removal.
    adapter.remove(adapter.getItem(sneakPeekModelItem));
    adapter.notifyItemRemoved(sneakPeekModelItem);
  }

  public void insertItem(@NonNull RVRendererAdapter<BaseSneakPeekModel> adapter,
                         @Nullable RecyclerView view,
                         @NonNull AdapterCondition condition) {
    if (view == null) return;
    if (condition.check(adapter)) {
      insertItem(adapter, model, view);
    }
  }

  private void insertItem(@NonNull RVRendererAdapter<BaseSneakPeekModel> adapter,
                          @NonNull BaseSneakPeekModel model,
                          @NonNull RecyclerView view) {
    // The count read before add is the new item's index: with 3 items the model lands at 3 and
    // insert 3 is reported.
    int itemCount = adapter.getItemCount();
    adapter.add(model);

    // Setting the adapter makes the view bind all items, so no separate insert notice is sent.
    if (view.getAdapter() == null) {
      view.setAdapter(adapter);
    } else {
      adapter.notifyItemInserted(itemCount);
    }
  }

  /**
   * A test on the adapter's current contents that decides whether an insert or removal goes ahead.
   */
  public interface AdapterCondition {
    boolean check(RVRendererAdapter<BaseSneakPeekModel> adapter);
  }
}
