/*
 * Checkbox that can tint its button with colours built from three theme attributes, one colour for
 * each enabled and checked combination. setUseMaterialThemeColors applies or clears that tint list
 * through ButtonTints. The list is built once and cached in tintList. onAttachedToWindow applies
 * it again when the flag is set but the button has no tint.
 */
package material.widget;

import widgetcompat.ButtonTints;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import colorutil.ThemeColors;

import widgets.CompatCheckBox;

public final class TintedCheckBox extends CompatCheckBox {
	/**
	 * The row order must match the colors indexes used in getMaterialThemeColorsTintList. A
	 * negative attribute means that state is absent, so the second row matches enabled and
	 * unchecked.
	 */
	public static final int[][] STATE_COLORS = {
			{ android.R.attr.state_enabled, android.R.attr.state_checked },
			{ android.R.attr.state_enabled, -android.R.attr.state_checked },
			{ -android.R.attr.state_enabled, android.R.attr.state_checked },
			{ -android.R.attr.state_enabled, -android.R.attr.state_checked }
	};
	public boolean useMaterialThemeColors;
	public ColorStateList tintList;

	public TintedCheckBox(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(useMaterialThemeColors && ButtonTints.getTintList(this) == null)
			setUseMaterialThemeColors(true);
	}

	public void setUseMaterialThemeColors(boolean themeColors) {
		useMaterialThemeColors = themeColors;
		ButtonTints.setTintList(this, themeColors ? getMaterialThemeColorsTintList() : null);
	}

	private ColorStateList getMaterialThemeColorsTintList() {
		// The list is built only once, so the theme colours are read on the first call only.
		if(tintList == null) {
			int[] colors = new int[STATE_COLORS.length];
			final int checked = ThemeColors.getColor(this, 2130968831);
			final int unchecked = ThemeColors.getColor(this, 2130968850);
			final int disabled = ThemeColors.getColor(this, 2130968875);
			// Entries follow the STATE_COLORS rows. Enabled checked uses factor 1 with the checked
			// colour, and enabled unchecked uses 0.54. Both disabled rows use 0.38 with the
			// unchecked colour, so disabled checked and disabled unchecked look the same.
			colors[0] = ThemeColors.layer(1f, disabled, checked);
			colors[1] = ThemeColors.layer(0.54f, disabled, unchecked);
			colors[2] = ThemeColors.layer(0.38f, disabled, unchecked);
			colors[3] = ThemeColors.layer(0.38f, disabled, unchecked);
			tintList = new ColorStateList(STATE_COLORS, colors);
		}
		return tintList;
	}
}
