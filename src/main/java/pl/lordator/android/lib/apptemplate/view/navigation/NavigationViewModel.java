/*
 * Holds one navigation entry, with nested entries in subItems, built through the Lombok builder,
 * with a getter and toString generated for each field.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.apptemplate.model.DrawerGroupId;

import rx.functions.Action0;

@Builder
@AllArgsConstructor
@Getter
@ToString
public class NavigationViewModel {

	@Builder.Default
	public List<NavigationViewModel> subItems = new ArrayList<>();
	public String title;
	@Builder.Default
	public int itemId = -1;
	public boolean isCheckable;
	@DrawerGroupId
	public int groupId;
	@DrawableRes
	public int iconResource;
	@Nullable
	public String iconUrl;
	public String url;
	public boolean logInUserInfo;
	/**
	 * Lombok makes no getter for this field, so getCodeName below is its only getter.
	 */
	@Getter(AccessLevel.NONE)
	public String codename;
	public Action0 clickAction;

	public String getCodeName() {
		return codename;
	}
}
