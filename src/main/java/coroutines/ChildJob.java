package coroutines;

// A job that its parent cancels along with itself.
public class ChildJob extends Job {
    public ChildJob(Job parent) {
        if (parent != null) {
            parent.children.add(this);
            if (!parent.isActive()) {
                cancel();
            }
        }
    }
}
