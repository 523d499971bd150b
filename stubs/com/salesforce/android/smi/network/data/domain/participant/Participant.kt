// Stand-in for the chat SDK's participant, identified by its subject, and its roles.
package com.salesforce.android.smi.network.data.domain.participant

data class Participant(val subject: String, val roleType: ParticipantRoleType)

enum class ParticipantRoleType { Agent, Supervisor, End_User }
