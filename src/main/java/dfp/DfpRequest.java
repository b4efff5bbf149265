/*
 * Extends the base request's params set with a fixed 640x480 size and keeps a separate extraParams
 * set, seeded with the slot. Both add methods ignore a null param and return this so calls can be
 * chained.
 */
package dfp;

import java.util.LinkedHashSet;
import java.util.Set;

import dfp.field.DfpParam;
import pl.lordator.fidget.player.vast.enums.VastDfpCustomInputField;
import pl.lordator.fidget.player.vast.enums.VastDfpInputField;

public class DfpRequest extends DfpRequestBase {

	public final String contentTitle;
	public final String embedVideoUrl;
	public final String slot;
	/**
	 * Kept apart from params, so slot-style custom fields do not mix with the standard input
	 * fields.
	 */
	public Set<DfpParam> extraParams = new LinkedHashSet<>();

	public DfpRequest(final String adUnit, final String sessionId, final String embedVideoUrl, final String contentTitle, final String slot) {
		super(adUnit, sessionId);
		this.contentTitle = contentTitle;
		this.embedVideoUrl = embedVideoUrl;
		this.slot = slot;

		addParam(VastDfpInputField.SZ, Integer.toString(640).concat("x").concat(Integer.toString(480)));
		// slot is passed as given, so a null slot still adds a SLOT entry carrying a null value.
		addExtraParam(VastDfpCustomInputField.SLOT, slot);
	}

	public final DfpRequest addExtraParam(final DfpParam param, final String value) {

		if (param != null) {
			extraParams.add(param.withValue(value));
		}

		return this;
	}

	/**
	 * params already holds every bare VastDfpInputField from the base constructor. If withValue
	 * returns an object equal to an entry already present, Set.add keeps the old entry and drops
	 * the new one.
	 */
	public final DfpRequest addParam(final DfpParam param, final String value) {

		if (param != null) {
			params.add(param.withValue(value));
		}
		return this;
	}

	/**
	 * Encodes a boolean as "1" for true and "0" for false.
	 */
	public static String toFlag(final boolean value) { return value ? "1" : "0"; }
}
