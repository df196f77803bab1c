/*
 * Carries one of two outcomes in a field that code in the package reads and sets.
 */
package app.update;

public class Result {
	public enum Status {
		SUCCESS, FAIL
	}

	Status status;
}
