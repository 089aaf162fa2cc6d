/*
 * Accepts everything: the constructor ignores its string and isValid returns true.
 */
package instant.diagnose.core.check.validation;

public class Validator {
    public Validator(String validation){

    }

    public boolean isValid(){
        return true;
    }
}
