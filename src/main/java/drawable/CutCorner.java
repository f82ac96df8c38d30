package drawable;

import common.CornerTreatment;

// A corner cut off by a straight line.
public class CutCorner extends CornerTreatment {
}
