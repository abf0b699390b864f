/*
 * Plain public fields, two ints and three strings, with no behaviour.
 */
package messages;

/** The parsed result of a push command. */
public class CommandMessage {
    public int command, responseCode;
    public String content, packageName, miniPackageName;
}
