package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Scope: only a token that a GoogleApiClient asks for.
 */
public final class Scope {
}
