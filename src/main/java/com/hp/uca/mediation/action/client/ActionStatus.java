/*
 * States an action's status takes; execute sets PendingOnMultipleReplies while paging replies.
 */
package com.hp.uca.mediation.action.client;

public enum ActionStatus {
    Init,
    Pending,
    PendingOnMultipleReplies,
	PreCanceled,
	Canceled,
	Completed,
	Failed;
}
