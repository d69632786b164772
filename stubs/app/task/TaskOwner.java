// Stands in for the owner type that an unidentified library callback checks its target against (stand-in: a
// marker type; no app job runs that callback).
package app.task;

public interface TaskOwner {
}

