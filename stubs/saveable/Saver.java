// Stand-in for Compose's Saver (saveable): save turns a value into a saveable one, restore turns it back.
package saveable;

import functions.Lambda1;
import functions.Lambda2;

public final class Saver {
    /** (scope, value) to the saved form. */
    public final Lambda2 save;
    public final Lambda1 restore;

    public Saver(Lambda2 save, Lambda1 restore) {
        this.save = save;
        this.restore = restore;
    }
}
