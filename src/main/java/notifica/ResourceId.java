/*
 * Holds one integer resource identifier, assigned once in a static initializer.
 */
package notifica;

final public class ResourceId
{
	static public final int resourceId;

	static
	{
		resourceId = 2131492865;
	}
}
