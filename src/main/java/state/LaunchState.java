/*
 * Ordered launch stages; all returns a new array listing them in declaration order.
 */
package state;

public enum LaunchState
{
	NONE,
	CONFIGURED,
	LAUNCHING,
	READY;

	public static final LaunchState[] all()
	{
		return new LaunchState[] { NONE, CONFIGURED, LAUNCHING, READY };
	}
}
