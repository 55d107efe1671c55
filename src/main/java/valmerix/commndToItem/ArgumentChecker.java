/*
 * Validates the arguments of the item-command: the first must parse as an integer use count, and a
 * second word must be present and not on the blocked list. Callers run argumentsAreValid first,
 * then read the parsed count and the error text it set.
 */
package valmerix.commndToItem;

import java.util.List;

public class ArgumentChecker {
    private String[] args;
    private int numOfUses;
    private String errorMessage;
    private List<String> blockedCommands;

    public ArgumentChecker(String[] args){
        this.args = args;
        this.errorMessage = "";
    }

    public ArgumentChecker(String[] args, List<String> blockedCommands){
        this.args = args;
        this.errorMessage = "";
        this.blockedCommands = blockedCommands;
    }

    /**
     * Out-of-range indexes give an empty string instead of throwing.
     */
    public String getArgument(int index){
        if (args.length > index)
            return args[index];
        return "";
    }

    public int getNumOfUses(){
        return numOfUses;
    }

    public String getErrorMessage(){
        return errorMessage;
    }
    
    /**
     * The blocked check runs first and is skipped when no list was given; for {"3","OP"} it fails
     * because "op" is matched after lowercasing.
     */
    public boolean argumentsAreValid(){
        // are commands blocked
        if (blockedCommands != null && args.length > 1 && blockedCommands.contains(args[1].toLowerCase())) {
           errorMessage = UserMessageConstants.COMMAND_IS_BLOCKED_ERROR_MESSAGE;
           return false;
        }
        // is first argument number
        try {
            // An empty array throws here and is caught, giving the first-argument message;
            // negative numbers parse and pass.
            numOfUses = Integer.parseInt(args[0]);
        } catch (Exception exception) {
            errorMessage = UserMessageConstants.FIRST_ARGUMENT_ERROR_MESSAGE;
            return false;
        }
        // are there ony 1 argument
        if (args.length == 1){
            errorMessage = UserMessageConstants.SECOND_ARGUMENT_ERROR_MESSAGE;
            return false;
        }
        return true;
    }

}
