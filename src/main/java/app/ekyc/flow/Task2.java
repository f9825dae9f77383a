/*
 * A task with a single run method that takes no arguments and returns nothing.
 */
package app.ekyc.flow;

public interface Task2 {
    void run();
}
