/**
 * Marks this package as a Juzu application holding the branding controller.
 */
@juzu.Application
package org.welvelix.platform.portlet.juzu.branding;
