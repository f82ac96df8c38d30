/*
 * Holds a mutable, ordered list of axis name and value pairs; callers add to settings directly,
 * and SettingMapper writes each entry as text.
 */
package font;

import java.util.ArrayList;
import java.util.List;

// Font variation axis values, e.g. 'wght' 500.
public final class VariationSettings {
    public final List<Setting> settings = new ArrayList<>();

    public static final class Setting {
        public final String axisName;
        public final float value;

        public Setting(String axisName, float value) {
            this.axisName = axisName;
            this.value = value;
        }
    }
}
