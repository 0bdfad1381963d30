/*
 * Holds one shared instance of a class that adds no members of its own.
 */
package app.listeners;

public final class IdleListenerTwo implements d.a.b.p.b_2
{
	public static final IdleListenerTwo INSTANCE = new IdleListenerTwo();
}
