/*
 * Service contract for attachment rows: list them by category and type, and move a set of ids to
 * another category.
 */
package com.dalsario.common.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.dalsario.common.domain.SystemAttachment;

import java.util.List;

public interface SystemAttachmentService extends IService<SystemAttachment> {

    List<SystemAttachment> listBy(Integer categoryId, String attType);

    Boolean updateCategoryTo(final String ids, final Integer cid);
}
