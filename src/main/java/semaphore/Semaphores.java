/*
 * Holds NO_OWNER, a single shared Symbol constant created once at class load.
 */
package semaphore;

import symbols.Symbol;

public abstract class Semaphores {
    public static final Symbol NO_OWNER = new Symbol(25, "NO_OWNER");
}
