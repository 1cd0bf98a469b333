/*
 * Declares the localized error texts for resource links, which ResourceResolution.getErrorMessage
 * uses. LocalizableFactory builds the shared Messages instance, and each @RuString pattern takes
 * the method parameters, in order, as {0} and {1}.
 */
package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
    /** Messages in this class. */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Неизвестный ресурс: ''{0}''")
    String wrong_resource_link(String resource_link);
    @RuString("Неоднозначный ресурс ''{0}'', возможные подсистемы: {1}")
    String ambiguous_resource_link__0__possible_subsystems__1(String resource_link, String pnamespaces_title);

}
