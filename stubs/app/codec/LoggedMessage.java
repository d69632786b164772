// Stands in for a Firebase encoders type (service stand-in: only the members that the kept library code calls;
// no app job encodes with it): a logged ML Kit message.
package app.codec;

public class LoggedMessage {
}

