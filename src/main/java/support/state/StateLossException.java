/*
 * Unchecked exception whose message names an action attempted after onSaveInstanceState.
 */
package support.state;

public class StateLossException extends RuntimeException{
    public StateLossException(String name) {
        super("Warning: Perform this " + name + " action after onSaveInstanceState!");
        String message = getMessage();
    }
}
