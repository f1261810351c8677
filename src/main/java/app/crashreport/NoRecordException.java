/*
 * Checked exception for a lookup that found no record, always carrying the fixed message "No
 * record found".
 */
package app.crashreport;

public class NoRecordException extends Exception {

    public NoRecordException() {
        super("No record found");
    }
}
