package block;

// A piece of work that gives a value, run by a scheduler.Scheduler.
public interface Block {
    Object invoke();
}
