package foundation;

import font.VariationSettings;

import functions.Lambda1;

import unit.Density;

/** Writes one font variation setting as CSS font-variation-settings does: 'wght' 700.0. */
public final class SettingMapper implements Lambda1 {
    public SettingMapper(int kind, Density density) {
    }

    @Override
    public Object invoke(Object item) {
        VariationSettings.Setting setting = (VariationSettings.Setting) item;
        return "'" + setting.axisName + "' " + setting.value;
    }
}
