/*
 * Empty final class with no members; it declares nothing and holds no state.
 */
package com.jalvoza.doug.presentation;

public final class DougApp_ComponentTreeDeps {

}
