package com.allelin.pcoptimum.android.app.common.sdk.content

/**
 * Body of the content endpoint (ContentService.getContent), handed on unchanged by ContentManager.
 * Its fields are read by no caller yet.
 */
class ContentDto
