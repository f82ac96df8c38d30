package drawable;

import common.CornerTreatment;

// A corner drawn as a quarter circle.
public class RoundedCorner extends CornerTreatment {
}
