/*
 * Empty final class with no members, state or behaviour.
 */
package com.zalvetor.app.common.di;

public final class CinemaPrimeApp_ComponentTreeDeps {
}
