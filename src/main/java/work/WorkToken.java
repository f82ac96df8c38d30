package work;

// Identifies one run of a piece of work: its id and generation.
public final class WorkToken {
    public WorkToken(int id, int generation) {
    }
}
