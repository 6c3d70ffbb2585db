/*
 * Abstract availability flag, with a nested Default type holding one shared instance.
 */
package state;

public abstract class Availability
{
	public abstract boolean getAvailable();


	public final static class Default
	{
		public final static Default instance = new Default();
	}
}
