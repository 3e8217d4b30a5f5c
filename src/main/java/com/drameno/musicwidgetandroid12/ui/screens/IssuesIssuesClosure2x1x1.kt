/*
 * Wraps a no-argument function and runs it unchanged on every invoke.
 */
package com.drameno.musicwidgetandroid12.ui.screens

internal class IssuesIssuesClosure2x1x1(private val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        function()
    }
}
