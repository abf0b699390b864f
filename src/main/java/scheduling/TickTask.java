package scheduling;

/** A task that TickDispatcher calls every tick. */
public interface TickTask {
    void tick();
}
