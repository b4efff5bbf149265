/*
 * Lombok supplies the builder, constructor and accessors for a navigation section: its index,
 * display name and custom items.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@AllArgsConstructor
@Getter
@Setter
public class CustomNavigationModel {
    public int sectionIndex;
    public String sectionName;
    public List<NavigationViewModel> customItems;
}
