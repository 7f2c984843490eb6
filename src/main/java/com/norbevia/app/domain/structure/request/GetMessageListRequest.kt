/*
 * Message list request with no fields; distinct instances are never equal.
 */
package com.norbevia.app.domain.structure.request

class GetMessageListRequest
