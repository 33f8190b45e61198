/*
 * Stand-in for WebSphere's configuration session, part of the plain stand-in for WebSphere in
 * stubs/: a handle under which ConfigService keeps one working copy of the configuration.
 */
package com.ibm.websphere.management;

public class Session {
}
