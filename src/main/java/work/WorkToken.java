package work;

// Identifies one run of a piece of work: its id and generation.
public final class WorkToken {
    public final int id;
    public final int generation;

    public WorkToken(int id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}
