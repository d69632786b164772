package callbacks;

/**
 * Host of the adjust option list (the photo editor): its wheel shows the selected option's value.
 */
public interface OptionCallback {
}
